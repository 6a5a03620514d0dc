/*
 * Checks the names that coroutine main dispatchers print: Dispatchers.Main and
 * Dispatchers.Main.immediate. A dispatcher that gives no name of its own prints its simple class
 * name, an @ and its identity hash in hex.
 */
package kotlinx.coroutines;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.CoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatcherNameTest {
    /**
     * Runs each block at once on the caller's thread and has no immediate form.
     */
    static final class Other extends MainCoroutineDispatcher {
        @Override
        public MainCoroutineDispatcher getImmediate() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            block.run();
        }
    }

    @Test
    public void mainAndImmediateAreNamedOthersShowTheirAddress() {
        MainCoroutineDispatcher main = Dispatchers.getMain();
        assertEquals("Dispatchers.Main", main.toString());
        assertEquals("Dispatchers.Main.immediate", main.getImmediate().toString());
        Other other = new Other();
        assertEquals("Other@" + Integer.toHexString(System.identityHashCode(other)), other.toString());
    }
}
