package app.ui.alert;

/**
 * Adds no members, so it behaves exactly as AlertViewBase.
 */
public final class AlertButtonView extends AlertViewBase {
}
