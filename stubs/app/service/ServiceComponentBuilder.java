/* Stand-in for Hilt's ServiceComponentManager.ServiceComponentBuilderEntryPoint under a made-up
 * name: a marker the singleton component carries; nothing calls a member through it. */
package app.service;

/**
 * Empty, unlike Hilt's entry point, which declares serviceComponentBuilder().
 */
public interface ServiceComponentBuilder {
}
