/*
 * Declares an empty package-private class with no members.
 */
package com.dravito.us.jet.fighters.boeing.x32.lwp;

class EmptyStub {}
