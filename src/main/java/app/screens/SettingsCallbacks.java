/*
 * Declares an empty interface with no members.
 */
package app.screens;

public interface SettingsCallbacks {}
