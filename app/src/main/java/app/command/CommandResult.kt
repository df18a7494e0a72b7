package app.command

/**
 * What the box's command service answers for one command: its [output] when it ran, or the
 * [error] when the service could not run it.
 */
class CommandResult(val output: Output?, val error: Error?) {
    /**
     * stdout and stderr are never null here, so only output itself needs a null check.
     */
    class Output(val exitCode: Int, val stdout: String, val stderr: String)

    class Error(val message: String?)
}
