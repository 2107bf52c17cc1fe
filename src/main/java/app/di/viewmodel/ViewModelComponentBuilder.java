/*
 * A ViewModelProvider.Factory that builds the three known view models by exact class match. Each
 * one is given its DAO from the single AppDB instance.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.SingletonComponentImpl;

import com.developer.aiartgenerator.db.AppDB;
import com.developer.aiartgenerator.db.vm.AiTemplateViewModel;
import com.developer.aiartgenerator.vm.AiDataViewModel;
import com.developer.aiartgenerator.vm.FreeCreditViewModel;

/**
 * Makes the app's three view models from the database's DAOs; any other view model is left to the
 * screen's own factory.
 */
public final class ViewModelComponentBuilder implements ViewModelProvider.Factory {
    public final SingletonComponentImpl singletonComponent;
    public final ViewModelProvider.Factory defaultFactory;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent, ViewModelProvider.Factory defaultFactory) {
        this.singletonComponent = singletonComponent;
        this.defaultFactory = defaultFactory;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The database is fetched before the class is checked, so even a request that falls
        // through to defaultFactory builds it on the first call.
        AppDB db = this.singletonComponent.appDBProvider.get();
        if (modelClass == AiDataViewModel.class) {
            return modelClass.cast(new AiDataViewModel(db.getAiImageDataDao()));
        }
        if (modelClass == AiTemplateViewModel.class) {
            return modelClass.cast(new AiTemplateViewModel(db.getAiTemplateDao()));
        }
        if (modelClass == FreeCreditViewModel.class) {
            return modelClass.cast(new FreeCreditViewModel(db.getFreeCreditDao()));
        }
        // Matching uses ==, so subclasses of the three models are also passed on to
        // defaultFactory.
        return this.defaultFactory.create(modelClass);
    }
}
