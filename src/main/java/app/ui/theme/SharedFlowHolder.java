/*
 * Exposes one process-wide value created lazily through AndroidUtils' synchronized lazy helper.
 */
package app.ui.theme;

import core.LazyValue;
import lambda.IdLambda;
import app.ui.util.AndroidUtils;

public abstract class SharedFlowHolder {
   public static final LazyValue flow = AndroidUtils.createSynchronizedLazy(new IdLambda(11));
}
