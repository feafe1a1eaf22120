/*
 * Client-wide flag that clone packets set and the key tick handler reads.
 */
package com.example.dawnsword.client;

/** 客户端是否正在操控分身 */
public class CloneControlState {
    public static boolean isControllingClone = false;
}
