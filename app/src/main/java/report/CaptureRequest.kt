package report

/** TcpdumpReportUseCase's names for the tcpdump command and its duration. */
typealias CaptureRequest = collect.tcpdump.TcpdumpRequest
typealias DelaySpec = collect.tcpdump.TcpdumpDuration
