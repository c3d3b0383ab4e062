// Stands in for INameableAdapter of MaterialScrollBar 10.x (com.turingtechnologies.materialscrollbar:lib), which is
// not served on Maven Central. A small working replacement written for this project.
package com.turingtechnologies.materialscrollbar;

public interface INameableAdapter {

    Character getCharacterForElement(int element);
}
