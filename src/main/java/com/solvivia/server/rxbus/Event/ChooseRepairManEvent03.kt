/*
 * Empty class with no members; its identity comes solely from the class type.
 */
package com.solvivia.server.rxbus.Event

class ChooseRepairManEvent03 {

}
