package com.selrevel;

public final class CastSessionHelper {}
