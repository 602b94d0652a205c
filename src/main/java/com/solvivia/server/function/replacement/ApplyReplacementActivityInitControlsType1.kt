package com.solvivia.server.function.replacement

import com.solvivia.server.http.bean.requestparams.applypart.Parts
import com.google.gson.reflect.TypeToken

/**
 * Description:备件类型
 * PackageName:com.solvivia.server.function.replacement
 */
class ApplyReplacementActivityInitControlsType1 : TypeToken<List<Parts>>()
