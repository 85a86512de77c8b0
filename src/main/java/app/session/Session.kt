package app.session

/** A session an EngineHost provides and releases; the code calls no member of it. */
interface Session
