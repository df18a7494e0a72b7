package core;

/** The alerting library's component, as its UI library reads it ({@code AlertingManager}). */
public interface ServiceComponent {
}
