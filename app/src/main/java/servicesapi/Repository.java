package servicesapi;

/** Marks a repository of the services library. */
public interface Repository {
}
