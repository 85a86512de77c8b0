package events;

/** Posted when an upload has been converted to a document: MainActivity refreshes, CameraActivity closes. */
public final class FileProcessedEvent {
}
