package app.services.core;

/** A command that the session channel carries to its collector. */
public abstract class SessionCommand {
}
