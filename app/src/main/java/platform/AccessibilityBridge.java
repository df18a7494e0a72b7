package platform;

/** Compose's accessibility delegate: its view and the pending semantics-change check. */
public class AccessibilityBridge {
    public final ComposeHostView view;
    public boolean checkPending;
    public int checks;

    public AccessibilityBridge(ComposeHostView view) {
        this.view = view;
    }

    public void checkForSemanticsChanges() {
        checks++;
    }
}
