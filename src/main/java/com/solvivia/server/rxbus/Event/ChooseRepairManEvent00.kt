/*
 * Empty marker class; receivers can distinguish it from its siblings only by type.
 */
package com.solvivia.server.rxbus.Event

class ChooseRepairManEvent00 {

}
