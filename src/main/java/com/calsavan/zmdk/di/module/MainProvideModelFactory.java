/*
 * Dagger factory that supplies EmptyContract.Model. On each get it takes a MainModel from its
 * provider and passes it through MainModule.provideModel, which returns it unchanged. A null fails
 * with a NullPointerException carrying the message.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.EmptyContract;
import com.calsavan.zmdk.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainProvideModelFactory implements Factory<EmptyContract.Model> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainProvideModelFactory(MainModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmptyContract.Model get() {
    return provideMainModel();
  }

  /**
   * Sharing between calls depends only on how modelProvider is scoped, since nothing is cached
   * here.
   */
  public EmptyContract.Model provideMainModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainProvideModelFactory create(MainModule module,
      Provider<MainModel> modelProvider) {
    return new MainProvideModelFactory(module, modelProvider);
  }
}
