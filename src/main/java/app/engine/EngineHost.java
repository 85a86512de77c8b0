/*
 * Contract for a host that hands out a Session and exposes release.
 */
package app.engine;

import app.session.Session;

public interface EngineHost {
    Session provideSession();

    void release();
}
