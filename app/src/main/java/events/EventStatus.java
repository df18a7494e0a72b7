package events;

import graphics.IconImage;

/** A history event's global status, with its icon. */
public enum EventStatus {
    SUCCESS(IconImage.CHECK),
    ONGOING(IconImage.PROGRESS),
    FAILURE(IconImage.CROSS);

    /**
     * Each status has exactly one icon, fixed with the constant.
     */
    public final IconImage icon;

    EventStatus(IconImage icon) {
        this.icon = icon;
    }
}
