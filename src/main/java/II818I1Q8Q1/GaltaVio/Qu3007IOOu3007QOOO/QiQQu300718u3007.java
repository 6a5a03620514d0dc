package II818I1Q8Q1.GaltaVio.Qu3007IOOu3007QOOO;

import android.util.Log;

/**
 * Scoped logger: each line goes to android.util.Log with the scope as its tag.
 */
public final class QiQQu300718u3007 {
    private final String scope;

    private QiQQu300718u3007(String scope) {
        this.scope = scope;
    }

    public static I8Q11Oi 〇QQ〇0(String scope) {
        return new I8Q11Oi(new QiQQu300718u3007(scope));
    }

    /** Logs msg (and t, if any); a non-empty tag is added to the scope after a ':'. */
    public void QiQQ〇18〇(String tag, String msg, Throwable t) {
        Log.w(tag == null || tag.isEmpty() ? scope : scope + ':' + tag, msg, t);
    }

    public static final class I8Q11Oi {
        public final QiQQu300718u3007 I8Q11Oi;

        I8Q11Oi(QiQQu300718u3007 logger) {
            this.I8Q11Oi = logger;
        }

        public void QiQQ〇18〇(String msg) {
            I8Q11Oi.QiQQ〇18〇("", msg, null);
        }
    }
}
