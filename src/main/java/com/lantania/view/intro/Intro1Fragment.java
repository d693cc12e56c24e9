/*
 * Adds nothing to BaseFragment; Intro1Fragment_ supplies its field setup and layout.
 */
package com.lantania.view.intro;

import com.lantania.custom.view.BaseFragment;

public class Intro1Fragment extends BaseFragment
{
	

}
