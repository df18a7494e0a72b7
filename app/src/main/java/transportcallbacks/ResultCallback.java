package transportcallbacks;

/** Google transport's TransportScheduleCallback: null on success, else the failure. */
public interface ResultCallback {
    void onResult(Exception error);
}
