package GaltaVio.QiQQu300718u3007;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DispatcherNameTest {
    static final class Other extends Q10iiiii {
        @Override
        public Q10iiiii IIIO0i0Q() {
            throw new UnsupportedOperationException();
        }
    }

    @Test
    public void mainAndImmediateAreNamedOthersShowTheirAddress() {
        Q10iiiii main = GaltaVio.QiQQu300718u3007.IIu30078IIi8u30071i.u30071Q8u3007QOi_2.I8Q11Oi;
        assertEquals("Dispatchers.Main", main.toString());
        assertEquals("Dispatchers.Main.immediate", main.IIIO0i0Q().toString());
        Other other = new Other();
        assertEquals("Other@" + Integer.toHexString(System.identityHashCode(other)), other.toString());
    }
}
