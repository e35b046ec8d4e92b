/*
 * Acts as a () -> SingleLiveData<Unit> whose every call resolves the live data from Koin using the
 * stored qualifier and optional parameter supplier.
 */
package com.norlaro.module_fanli.product.detail

import com.zalrevio.mvvm.livedata.SingleLiveData
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Resolves a SingleLiveData from the Koin root scope.
class SingleLiveDataInject3(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> DefinitionParameters)?
) : () -> SingleLiveData<Unit> {

  override fun invoke(): SingleLiveData<Unit> {
    val rootScope = component.getKoin()._scopeRegistry.rootScope
    // The key is SingleLiveData with no type argument, so distinct Unit streams need distinct
    // qualifiers.
    return rootScope.get<SingleLiveData<Unit>>(SingleLiveData::class, qualifier, parameters)
  }
}
