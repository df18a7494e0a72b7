package events;

import graphics.IconImage;

/** The status of one step of a history event (processing, upload), with its icon. */
public enum StepStatus {
    SUCCESS(IconImage.CHECK),
    ONGOING(IconImage.PROGRESS),
    FAILURE(IconImage.CROSS),
    /**
     * WAITING exists only for steps; EventStatus has no matching constant.
     */
    WAITING(IconImage.WAIT);

    public final IconImage icon;

    StepStatus(IconImage icon) {
        this.icon = icon;
    }
}
