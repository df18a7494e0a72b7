package model;

/** Crashlytics' report model; {@link CrashReportValue} is its value form. */
public abstract class CrashReport {
}
