package push;

/** The push service a registration token comes from. */
public enum TokenType {
    FIREBASE
}
