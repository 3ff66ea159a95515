/*
 * Wraps the module's converterSource method as a Dagger factory: create builds the factory, get
 * delegates to the static provideConverterSource, and that method fails at once on null.
 */
package app.network.di;

import com.belrefen.repository.network.converter.ConverterSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConverterSourceFactory implements Factory<ConverterSource> {
  private final NetworkModule module;

  public ConverterSourceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ConverterSource get() {
    return provideConverterSource(module);
  }

  public static ConverterSourceFactory create(NetworkModule module) {
    return new ConverterSourceFactory(module);
  }

  public static ConverterSource provideConverterSource(NetworkModule instance) {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null; otherwise it returns the value as is.
    return Preconditions.checkNotNull(instance.converterSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
