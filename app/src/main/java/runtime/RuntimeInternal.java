package runtime;

/** An internal type of the Compose runtime, handed beside a composer; none of its members is used. */
public class RuntimeInternal {
}
