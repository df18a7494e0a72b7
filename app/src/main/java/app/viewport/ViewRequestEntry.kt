package app.viewport

import app.scroll.BringIntoViewRequest
import kotlinx.coroutines.CancellableContinuation

/** Compose foundation's ContentInViewNode.Request: the bounds to show and the caller to resume. */
class ViewRequestEntry(val request: BringIntoViewRequest, val cont: CancellableContinuation<Unit>)
