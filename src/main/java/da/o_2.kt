package da

import kotlinx.coroutines.flow.Flow

/** The code's name for a Flow (the transformLatest result in StorageExplorerViewModel). */
class o_2(flow: Flow<Any?>) : Flow<Any?> by flow
