package app.params

import org.koin.core.parameter.ParametersHolder

/** Koin's parametersOf(values) as the code builds it (the mask is the default-argument mask). */
@Suppress("UNCHECKED_CAST")
class ParamsHolder(values: MutableList<Any>, @Suppress("UNUSED_PARAMETER") mask: Int) :
    ParametersHolder(values as MutableList<Any?>)
