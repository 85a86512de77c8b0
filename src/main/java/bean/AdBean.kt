package bean

typealias AdBean = entity.AdBean
