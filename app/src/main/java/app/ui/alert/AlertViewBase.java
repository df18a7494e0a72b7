package app.ui.alert;

/**
 * The common base of the alert views (AlertButtonView, AlertTextView): they add nothing to it, and
 * it holds nothing of its own.
 */
public class AlertViewBase {
}
