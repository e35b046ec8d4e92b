/*
 * Wraps a Koin lookup as a plain function value, so callers fetch a CashBackModel only when
 * invoked, passing on the qualifier and parameter supplier stored at construction.
 */
package com.norlaro.module_fanli.product.detail

import com.norlaro.module_fanli.model.CashBackModel
import org.koin.core.KoinComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Resolves the CashBackModel from the Koin root scope.
class CashBackModelInject(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: (() -> DefinitionParameters)?
) : () -> CashBackModel {

  /**
   * Every call does a fresh lookup, and whether one instance is shared depends on how
   * CashBackModel is declared.
   */
  override fun invoke(): CashBackModel =
      component.getKoin()._scopeRegistry.rootScope.get<CashBackModel>(CashBackModel::class, qualifier, parameters)
}
