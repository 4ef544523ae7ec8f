/*
 * Stand-in for the Umeng SDK (com.umeng), a push service that is not rebuilt here: a push
 * message.
 */
package com.umeng.message.entity;

/**
 * Holds no fields, unlike Umeng's UMessage, which carries the title and text.
 */
public class UMessage {
}
