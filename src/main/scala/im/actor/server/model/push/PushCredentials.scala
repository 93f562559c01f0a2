package im.actor.server.model.push

/**
 * Marks a device's push credentials. ApplePushCredentials mixes it in; no caller uses a member of
 * it, so it has none.
 */
trait PushCredentials
