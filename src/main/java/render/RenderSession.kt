package render

/** One rendering of a PDF into a PdfView: [pendingTasks] counts the pages rendered. */
class RenderSession {
    @Volatile
    var pendingTasks = 0
}
