package tcpdump

/**
 * These are the two failure outcomes a tcpdump run reports.
 */
enum class TcpdumpError {
    ERROR_TCPDUMP_EXECUTION,
    ERROR_ZIP_CREATION
}
