/*
 * Recursive district tree: each node lists child nodes of the same type.
 */
package com.solvivia.server.http.bean

/**
 * name, level and districts are fixed, while isSelected and pingying can be reassigned.
 */
class DistrictJsonData(val name: String, val level: String, var isSelected : Boolean,var pingying: String, val districts: List<DistrictJsonData>)
