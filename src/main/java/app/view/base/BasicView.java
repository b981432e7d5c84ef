package app.view.base;

import app.core.base.mvp.BaseView;

/**
 * Adds nothing to BaseView, so declaring it requires no extra methods.
 */
public interface BasicView extends BaseView {
}
