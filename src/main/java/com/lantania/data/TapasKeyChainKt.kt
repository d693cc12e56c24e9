package com.lantania.data
