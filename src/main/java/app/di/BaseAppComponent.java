/*
 * An empty final subclass that adds nothing to ActionRes.
 */
package app.di;

import app.comment.ActionRes;

public final class BaseAppComponent extends ActionRes {
}
