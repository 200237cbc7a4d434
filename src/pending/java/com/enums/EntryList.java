package com.enums;

import java.util.List;

/**
 * Combines List with com.kGB.m64 and adds no members.
 */
public interface EntryList extends List, com.kGB.m64 {
}
