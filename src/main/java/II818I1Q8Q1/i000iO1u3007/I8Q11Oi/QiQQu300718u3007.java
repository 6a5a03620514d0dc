package II818I1Q8Q1.i000iO1u3007.I8Q11Oi;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The audit (store review) state. I8Q11Oi holds the LiveData that tells whether the app is under
 * review: it has no value until the state is known.
 */
public final class QiQQu300718u3007 {
    public static final QiQQu300718u3007 QiQQ〇18〇 = new QiQQu300718u3007();

    public static final Lazy<MutableLiveData<Boolean>> I8Q11Oi = LazyKt.lazy(MutableLiveData::new);

    private QiQQu300718u3007() {
    }
}
