package app.model;

/** Part of a Section; Section only holds it, so it has no members of its own. */
public final class SectionInfo {}
