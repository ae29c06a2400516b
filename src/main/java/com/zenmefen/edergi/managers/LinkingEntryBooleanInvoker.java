package com.zenmefen.edergi.managers;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LinkingEntryBooleanInvoker implements Function1 {
    @Override
    public final Object invoke(Object list) {
        return LinkingManager.setArticleList((List) list);
    }
}
