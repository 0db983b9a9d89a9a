/*
 * Registers the product feature's dependencies with Koin. A remote data source built on the API
 * service and a local data source feed one shared use case, which each presenter receives along
 * with its view model and a Context. The data sources, use case and service are singletons, while
 * presenters are created anew on every request.
 */
package com.synerex.healthmate.screen.phase5.module

import android.content.Context
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.local.ProductDataSourceLocal
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase.ProductUsecase
import com.synerex.healthmate.screen.phase5.connecttion.APIProduct
import com.synerex.healthmate.screen.phase5.connecttion.IServiceProduct
import com.synerex.healthmate.screen.phase5.datasouece.remote.ProductDataSourceRemote
import com.synerex.healthmate.screen.phase5.presenter.home.HomePresenter
import com.synerex.healthmate.screen.phase5.presenter.home.HomeViewModel
import com.synerex.healthmate.screen.phase5.presenter.product_main.ProductPresenter
import com.synerex.healthmate.screen.phase5.presenter.product_main.ProductViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ProductModule = module {
    single {
        ProductDataSourceLocal()
    }
    single {
        ProductDataSourceRemote(get() as IServiceProduct)
    }
    single {
        ProductUsecase(
            get() as ProductDataSourceLocal,
            get() as ProductDataSourceRemote
        )
    }
    // Declaring this after its consumer works because Koin resolves get() only when the remote
    // source is first created.
    single<IServiceProduct> {
        APIProduct.instance.getService()
    }

    factory {
        // Context is not declared in this module, so resolution fails unless another loaded module
        // supplies it.
        HomePresenter(get() as ProductUsecase,get() as HomeViewModel,get() as Context)
    }

    factory {
        ProductPresenter(get() as ProductUsecase,get() as ProductViewModel,get() as Context)
    }

    // Declared with viewModel so screens can obtain them through Koin's view model helpers.
    viewModel {
        HomeViewModel()
    }
    viewModel {
        ProductViewModel()
    }
}
