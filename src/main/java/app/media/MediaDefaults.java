package app.media; public interface MediaDefaults { }
