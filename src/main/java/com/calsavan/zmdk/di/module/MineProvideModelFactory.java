/*
 * Dagger factory that supplies UserContract.Model. On each get it takes a MineModel from its
 * provider and passes it through MineModule.provideModel, which returns it unchanged. A null fails
 * with a NullPointerException carrying the message.
 */
package com.calsavan.zmdk.di.module;

import com.calsavan.zmdk.mvp.contract.UserContract;
import com.calsavan.zmdk.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MineProvideModelFactory implements Factory<UserContract.Model> {
  private final MineModule module;

  private final Provider<MineModel> modelProvider;

  public MineProvideModelFactory(MineModule module,
      Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserContract.Model get() {
    return provideMineModel();
  }

  /**
   * Sharing between calls depends only on how modelProvider is scoped, since nothing is cached
   * here.
   */
  public UserContract.Model provideMineModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineProvideModelFactory create(MineModule module,
      Provider<MineModel> modelProvider) {
    return new MineProvideModelFactory(module, modelProvider);
  }
}
