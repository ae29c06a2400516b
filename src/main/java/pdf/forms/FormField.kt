/*
 * Models the field tree of an AcroForm. Each field holds its document, its own dictionary and its
 * parent group, which is null for a top-level field. FieldGroup is the only subclass that can be
 * another field's parent. The other subclasses add no members to FormField, so a field's kind is
 * carried only by its class.
 */
package pdf.forms

import pdf.cos.ContentDictionary

/** The document whose AcroForm the fields belong to. */
class PdfDocument

/** A field of an AcroForm, made from its dictionary by FormFieldFactory. */
open class FormField(val document: PdfDocument, val dictionary: ContentDictionary, val parent: FieldGroup?)

/** A field whose children are fields. */
class FieldGroup(document: PdfDocument, dictionary: ContentDictionary, parent: FieldGroup?) :
    FormField(document, dictionary, parent)

/**
 * Like each leaf kind below it, this class only passes its three arguments on to FormField.
 */
class TextField(document: PdfDocument, dictionary: ContentDictionary, parent: FieldGroup?) :
    FormField(document, dictionary, parent)

class ComboBoxField(document: PdfDocument, dictionary: ContentDictionary, parent: FieldGroup?) :
    FormField(document, dictionary, parent)

class ListBoxField(document: PdfDocument, dictionary: ContentDictionary, parent: FieldGroup?) :
    FormField(document, dictionary, parent)

class SignatureField(document: PdfDocument, dictionary: ContentDictionary, parent: FieldGroup?) :
    FormField(document, dictionary, parent)

class PushButtonField(document: PdfDocument, dictionary: ContentDictionary, parent: FieldGroup?) :
    FormField(document, dictionary, parent)

class RadioButtonField(document: PdfDocument, dictionary: ContentDictionary, parent: FieldGroup?) :
    FormField(document, dictionary, parent)

class CheckBoxField(document: PdfDocument, dictionary: ContentDictionary, parent: FieldGroup?) :
    FormField(document, dictionary, parent)
