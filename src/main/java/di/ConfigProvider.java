/*
 * Builds a fresh ConfigHandler on each get call, setting its config field to the ConfigSource's
 * current value cast to ClientConfigImpl.
 */
package di;

import inject.InstanceProvider;

import settings.ClientConfigImpl;
import settings.ConfigSource;

public final class ConfigProvider implements InstanceProvider {
  public final ConfigSource provider;

  public ConfigProvider(ConfigSource provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    var handler = new ConfigHandler();
    handler.config = (ClientConfigImpl) this.provider.get();
    return handler;
  }
}
