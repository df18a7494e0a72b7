package app.ui.alert;

import R6.f_2;

/**
 * Adds no members, so it behaves exactly as f_2.
 */
public final class AlertTextView extends f_2 {
}
